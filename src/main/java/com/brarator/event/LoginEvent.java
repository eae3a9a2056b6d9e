package com.brarator.event;

import com.brarator.model.bean.User;

/**
 * Posted once a user has logged in or registered, with that user.
 */
public class LoginEvent {
	/**
	 * Final, so every subscriber sees the same user reference.
	 */
	public final User user;

	public LoginEvent(User user) {
		this.user = user;
	}
}
