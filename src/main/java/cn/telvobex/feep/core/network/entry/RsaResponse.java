/*
 * Response with a success flag and a data object holding a message, which Gson fills from the JSON
 * keys IsSuccess and Data.
 */
package cn.telvobex.feep.core.network.entry;

import cn.telvobex.feep.core.network.request.ResponseContent;

import com.google.gson.annotations.SerializedName;

public class RsaResponse extends ResponseContent {

    @SerializedName("IsSuccess")
    public boolean isSuccess;
    @SerializedName("Data")
    public RsaResponseData data;

    public class RsaResponseData {
        public String message;
    }
}
