/*
 * Plain data holder for one detected face: where it lies, attributes each paired with a
 * confidence, emotion and landmark lists, head pose, image quality and an overall confidence.
 * Every field is public and mutable, and each nested type offers both a no-argument constructor
 * and one taking all its fields.
 */
package com.dravivo.cognitiveservices.contracts.rekognition;

import java.util.List;

public class FaceDetail {
    public BoundingBox boundingBox;
    public AgeRange ageRange;
    public BooleanConfidence smile;
    public BooleanConfidence eyeglasses;
    public BooleanConfidence sunglasses;
    public Gender gender;
    public BooleanConfidence beard;
    public BooleanConfidence mustache;
    public BooleanConfidence eyeOpen;
    public BooleanConfidence mouthOpen;
    public List<Emotion> emotions;
    public List<Landmark> landmarks;
    public Pose pose;
    public ImageQuality quality;
    /**
     * Overall confidence for the face as a whole, separate from the per-attribute confidences.
     */
    public float confidence;

    /**
     * Leaves object fields null and numbers zero until they are set one by one.
     */
    public FaceDetail() {
    }

    /**
     * Stores the emotion and landmark lists as the same objects it is given, without copying them.
     */
    public FaceDetail(BoundingBox boundingBox, AgeRange ageRange, BooleanConfidence smile, BooleanConfidence eyeglasses, BooleanConfidence sunglasses, Gender gender, BooleanConfidence beard, BooleanConfidence mustache, BooleanConfidence eyeOpen, BooleanConfidence mouthOpen, List<Emotion> emotions, List<Landmark> landmarks, Pose pose, ImageQuality quality, float confidence) {
        this.boundingBox = boundingBox;
        this.ageRange = ageRange;
        this.smile = smile;
        this.eyeglasses = eyeglasses;
        this.sunglasses = sunglasses;
        this.gender = gender;
        this.beard = beard;
        this.mustache = mustache;
        this.eyeOpen = eyeOpen;
        this.mouthOpen = mouthOpen;
        this.emotions = emotions;
        this.landmarks = landmarks;
        this.pose = pose;
        this.quality = quality;
        this.confidence = confidence;
    }

    /**
     * Size and position of the face, held as doubles, while every other measurement in this class
     * is a float.
     */
    public static class BoundingBox {
        public double width;
        public double height;
        public double left;
        public double top;

        public BoundingBox() {
        }

        public BoundingBox(double width, double height, double left, double top) {
            this.width = width;
            this.height = height;
            this.left = left;
            this.top = top;
        }
    }

    /**
     * Boxed Integer bounds, so either end can be null when no value was set.
     */
    public static class AgeRange {
        public Integer low;
        public Integer high;

        public AgeRange() {
        }

        public AgeRange(Integer low, Integer high) {
            this.low = low;
            this.high = high;
        }
    }

    /**
     * A yes-or-no attribute together with how confident the detection is in it; smile, eyeglasses,
     * beard, eyes and mouth all use this type.
     */
    public static class BooleanConfidence {
        public boolean value;
        public float confidence;

        public BooleanConfidence() {
        }

        public BooleanConfidence(boolean value, float confidence) {
            this.value = value;
            this.confidence = confidence;
        }
    }

    /**
     * Gender is held as free text rather than an enum, together with its confidence.
     */
    public static class Gender {
        public String value;
        public float confidence;

        public Gender() {
        }

        public Gender(String value, float confidence) {
            this.value = value;
            this.confidence = confidence;
        }
    }

    /**
     * One emotion label and its confidence; a face carries a list of these.
     */
    public static class Emotion {
        public String type;
        public float confidence;

        public Emotion() {
        }

        public Emotion(String type, float confidence) {
            this.type = type;
            this.confidence = confidence;
        }
    }

    /**
     * A named facial point at x and y, given as floats.
     */
    public static class Landmark {
        public String type;
        public float x;
        public float y;

        public Landmark() {
        }

        public Landmark(String type, float x, float y) {
            this.type = type;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Head orientation as roll, yaw and pitch.
     */
    public static class Pose {
        public float roll;
        public float yaw;
        public float pitch;

        public Pose() {
        }

        public Pose(float roll, float yaw, float pitch) {
            this.roll = roll;
            this.yaw = yaw;
            this.pitch = pitch;
        }
    }

    /**
     * Brightness and sharpness of the image around the face.
     */
    public static class ImageQuality {
        public float brightness;
        public float sharpness;

        public ImageQuality() {
        }

        public ImageQuality(float brightness, float sharpness) {
            this.brightness = brightness;
            this.sharpness = sharpness;
        }
    }
}
