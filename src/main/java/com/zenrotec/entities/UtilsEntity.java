/*
 * Carries three strings set by the constructor or setters. Each getter turns a null field into an
 * empty string, while toString prints the raw fields, so a null shows there as the word null.
 */
package com.zenrotec.entities;

public class UtilsEntity {
    private String valueOne;
    private String valueTwo;
    private String valueThree;

    public UtilsEntity(String valueOne, String valueTwo, String valueThree) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    public String getValueOne() {
        // Example: new UtilsEntity(null, "a", "b").getValueOne() returns an empty string rather
        // than null, so callers need no null check.
        return valueOne == null ? "" : valueOne;
    }

    public String getValueThree() {
        return valueThree == null ? "" : valueThree;
    }

    public String getValueTwo() {
        return valueTwo == null ? "" : valueTwo;
    }
    public void setValueOne(String valueOne) {
        this.valueOne = valueOne;
    }

    public void setValueThree(String valueThree) {
        this.valueThree = valueThree;
    }

    public void setValueTwo(String valueTwo) {
        this.valueTwo = valueTwo;
    }

    @Override
    public String toString() {
        return "UtilsEntity{" +
                "valueOne='" + valueOne + '\'' +
                ", valueTwo='" + valueTwo + '\'' +
                ", valueThree='" + valueThree + '\'' +
                '}';
    }
}
