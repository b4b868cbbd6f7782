/*
 * A serializable holder for an API reply: a payload of type T plus a string code and message.
 */
package com.library.http;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {
	public T data;
	public String code;
	public String msg;
}
