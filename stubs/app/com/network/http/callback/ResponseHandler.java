package com.network.http.callback;

import com.a.a.a.g;

/**
 * Stand-in for the outside library's readable name of the response handler type that the models
 * take and hand to the client.
 */
public abstract class ResponseHandler extends g {
}
