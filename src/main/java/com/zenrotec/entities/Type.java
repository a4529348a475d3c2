/*
 * Holds one public int, read and written directly or through accessors.
 */
package com.zenrotec.entities;

public class Type {

    public int Type;

    public int getType(){
        return Type;
    }

    public void setType(int type){
        this.Type=type;
    }
}
