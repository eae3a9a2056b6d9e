package com.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * Stand-in for the obfuscated async HTTP client: a POST, form-encoded or multipart, sent over
 * HttpURLConnection on a worker thread, with every hook of the handler run on the main thread.
 */
public class a_2 {
	private static final ExecutorService POOL = Executors.newCachedThreadPool();
	private static final AtomicInteger RUNNING = new AtomicInteger();
	private final Handler main = new Handler(Looper.getMainLooper());
	private int timeout = 10000;

	public void a(int timeoutMillis) {
		timeout = timeoutMillis;
	}

	public void a(Context context, final String url, final x params, final g handler) {
		RUNNING.incrementAndGet();
		main.post(new Runnable() {
			public void run() {
				handler.onStart();
			}
		});
		POOL.execute(new Runnable() {
			public void run() {
				send(url, params, handler);
			}
		});
	}

	/** Whether every request sent has had its answer delivered; tests wait for it. */
	public static boolean isIdle() {
		return RUNNING.get() == 0;
	}

	private void send(String url, x params, final g handler) {
		int status = 0;
		Header[] headers = null;
		String body = null;
		Throwable error = null;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			byte[] payload = params.files.isEmpty() ? form(params) : multipart(params, connection);
			if (params.files.isEmpty()) {
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			}
			connection.getOutputStream().write(payload);
			status = connection.getResponseCode();
			List<Header> list = new ArrayList<Header>();
			for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
				if (field.getKey() != null) {
					for (String value : field.getValue()) {
						list.add(new BasicHeader(field.getKey(), value));
					}
				}
			}
			headers = list.toArray(new Header[list.size()]);
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			body = in == null ? null : read(in);
			connection.disconnect();
			if (status < 200 || status >= 300) {
				error = new IOException("HTTP " + status);
			}
		} catch (IOException e) {
			error = e;
		}
		final int code = status;
		final Header[] answerHeaders = headers;
		final String answer = body;
		final Throwable failure = error;
		main.post(new Runnable() {
			public void run() {
				try {
					if (failure == null) {
						handler.onSuccess(code, answerHeaders, answer);
					} else {
						handler.onFailure(code, answerHeaders, answer, failure);
					}
				} finally {
					RUNNING.decrementAndGet();
					handler.onFinish();
				}
			}
		});
	}

	private static byte[] form(x params) throws IOException {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> field : params.texts.entrySet()) {
			if (text.length() > 0) {
				text.append('&');
			}
			text.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(field.getValue(), "UTF-8"));
		}
		return text.toString().getBytes("UTF-8");
	}

	private static byte[] multipart(x params, HttpURLConnection connection) throws IOException {
		String boundary = "----" + Long.toHexString(System.nanoTime());
		connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		for (Map.Entry<String, String> field : params.texts.entrySet()) {
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
					+ "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes("UTF-8"));
			out.write(field.getValue().getBytes("UTF-8"));
			out.write("\r\n".getBytes("UTF-8"));
		}
		for (Map.Entry<String, File> file : params.files.entrySet()) {
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
					+ "\"; filename=\"" + file.getValue().getName()
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			out.write(Files.readAllBytes(file.getValue().toPath()));
			out.write("\r\n".getBytes("UTF-8"));
		}
		out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		return bytes.toByteArray();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}
}
