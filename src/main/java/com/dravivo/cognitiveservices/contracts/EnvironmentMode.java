/*
 * Deployment modes that a configuration reports through environmentMode().
 */
package com.dravivo.cognitiveservices.contracts;

public enum EnvironmentMode {
    Local,
    Sandbox,
    Production
}
