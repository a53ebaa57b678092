// Stand-in for OkGo's Response, written from its callers; not OkGo itself.
package com.lzy.okgo.model;

public class Response {
	private String body;

	public String body() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
