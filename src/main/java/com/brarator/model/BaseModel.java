/*
 * Base for every model here: it keeps the Context and builds its ApiService in the constructor
 * through the overridable createApi.
 */
package com.brarator.model;

import android.content.Context;

import com.brarator.api.ApiClient;
import com.brarator.api.ApiService;

public class BaseModel {
	protected Context context;
	protected ApiService api;

	public BaseModel(Context context) {
		super();
		this.context = context;
		this.api = createApi();
	}

	/**
	 * Runs from the constructor, so overrides run before subclass fields are set and may rely only
	 * on context.
	 */
	protected ApiService createApi() {
		return new ApiClient(this.context);
	}

}
