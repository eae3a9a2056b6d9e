package com.brarator.model.response;

/**
 * The envelope of every answer from the server: a state ("0" is an error), a message for the user
 * and the content as JSON text.
 */
public class BaseResponse {
	private String state;
	private String message;
	/**
	 * content is kept as JSON text; this class does not parse it.
	 */
	private String content;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public String toString() {
		// Prints every field, content included.
		return "BaseResponse{state=" + state + ", message=" + message + ", content=" + content + "}";
	}
}
