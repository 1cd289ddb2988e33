/*
 * Rewrites every outgoing OkHttp request to carry the bearer token, language, platform and app
 * version headers, plus a request timestamp. GET and DELETE requests get a JSON content type. All
 * other methods get a JSON accept header and keep their original body, which newBuilder carries
 * over. The token comes from authRepo on every call, so a refreshed token is picked up without
 * rebuilding the client.
 */
package app.delivery.driver.core.Utils;

import app.delivery.driver.Repository.Auth.AuthLocalRepo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CustomRequestInterceptor implements Interceptor {
    /**
     * Must be assigned before the first request passes through; intercept dereferences it in both
     * branches.
     */
    public AuthLocalRepo authRepo;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String timestamp = originalRequest.headers().get("x-request-ts");

        // A timestamp already set by the caller is kept; otherwise the current epoch time in
        // milliseconds is used.
        if (timestamp == null || timestamp.isEmpty()) {
            timestamp = String.valueOf(System.currentTimeMillis());
        }
        if (originalRequest.method().equals("GET") || originalRequest.method().equals("DELETE")) {
            // Handle GET/DELETE request: no body, add headers directly
            Request.Builder requestBuilder = originalRequest.newBuilder();

            requestBuilder.url(originalRequest.url().toString());
            // header replaces any existing value, while the addHeader calls below append, so a
            // request that already carries one of those headers ends up sending it twice.
            requestBuilder.header("content-type", "application/json; charset=utf-8");
            requestBuilder.addHeader("authorization", "Bearer " + authRepo.getAccessToken());
            requestBuilder.addHeader("Accept-Language", GelobalVarKt.getLanguage());
            requestBuilder.addHeader("X-Api-Source", "android");
            requestBuilder.addHeader("X-App-Version-Code", String.valueOf(3));
            requestBuilder.addHeader("X-App-Version-Name", "2.17.0.3");
            // header rather than addHeader ensures exactly one x-request-ts reaches the server.
            requestBuilder.header("x-request-ts", timestamp);

            // Proceed with modified request

            Request modifiedRequest = requestBuilder.build();
            return chain.proceed(modifiedRequest);
        } else {
            // This branch expects a body, such as a POST, PUT or PATCH request carries; the body
            // is read into memory as UTF-8 text.
            Buffer buffer = new Buffer();
            originalRequest.body().writeTo(buffer);
            String bodyStr = buffer.readUtf8();
            MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
            RequestBody.Companion.create(bodyStr, originalRequest.body().contentLength() != 0 ? originalRequest.body().contentType() : mediaType);
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // Rebuilding the URL from its own string leaves it unchanged.
            requestBuilder.url(originalRequest.url().toString());
            requestBuilder.addHeader("authorization", "Bearer " + authRepo.getAccessToken());
            requestBuilder.addHeader("accept", "application/json");
            requestBuilder.addHeader("Accept-Language", GelobalVarKt.getLanguage());
            requestBuilder.addHeader("X-Api-Source", "android");
            requestBuilder.addHeader("X-App-Version-Code", String.valueOf(3));
            requestBuilder.addHeader("X-App-Version-Name", "2.17.0.3");
            requestBuilder.header("x-request-ts", timestamp);


            // Proceed with modified request

            Request modifiedRequest = requestBuilder.build();

            return chain.proceed(modifiedRequest);
        }

    }
}
