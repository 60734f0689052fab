package com.soltetix.architecture.network.download;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载接口
 */
public interface DownLoadService {

    /**
     * 下载文件
     */
    @GET
    @Streaming
    Object downloadFile(@Header("RANGE") String start, @Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
