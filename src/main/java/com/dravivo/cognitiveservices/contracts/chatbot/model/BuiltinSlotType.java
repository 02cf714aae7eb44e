/*
 * Standard types a SlotType can inherit via parentSlotType, as the Date and Time slots do.
 */
package com.dravivo.cognitiveservices.contracts.chatbot.model;

public enum BuiltinSlotType {
  
  Airport,  
  AlphaNumeric,  
  City,  
  Country,  
  Date,  
  Duration,  
  EmailAddress,  
  FirstName,  
  LastName,  
  Number,  
  Percentage,  
  PhoneNumber,  
  SpeedUnit,  
  State,  
  StreetName,  
  Time
}
