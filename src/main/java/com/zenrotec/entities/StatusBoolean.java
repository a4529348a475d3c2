/*
 * Pairs a success flag with a message; Valid is a Boolean, so it can be null.
 */
package com.zenrotec.entities;

import java.io.Serializable;

public class StatusBoolean implements Serializable {
	private static final long serialVersionUID = -7607404596053904220L;
	
	public Boolean Valid; // 是否成功
	public String Message;

	public StatusBoolean() {
	}
	public StatusBoolean(Boolean valid, String message) {
        super();
        Valid = valid;
        Message = message;
    }

}
