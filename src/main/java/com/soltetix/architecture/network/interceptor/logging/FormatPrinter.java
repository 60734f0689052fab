/*
 * Contract for printing what the logging interceptor captures, with separate calls for JSON bodies
 * and for file bodies on both requests and responses.
 */
package com.soltetix.architecture.network.interceptor.logging;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * 拦截器格式化打印 (行为接口)
 */
public interface FormatPrinter {

    void printJsonRequest(Request request, String bodyString);

    void printFileRequest(Request request);

    /**
     * Response variant that also receives the round-trip time in milliseconds and the body as a
     * whole string and in segments.
     */
    void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> segmentList, String message, String responseUrl);

    void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segmentList, String message, String responseUrl);
}
