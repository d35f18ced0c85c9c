package cn.telvobex.feep.email.attachment;

import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Deletes attachments of a mail draft on the server: one call of the attachment servlet per file
 * (fileGuid = attachment id, method=delete). The answers are not awaited.
 */
public class AttachmentRemover {
    private final List<NetworkAttachment> attachments;

    public AttachmentRemover(List<NetworkAttachment> attachments) {
        this.attachments = attachments;
    }

    /** Sends the deletions to the server at the address. */
    public void remove(String serverAddress) {
        for (NetworkAttachment attachment : attachments) {
            String url = serverAddress + RequestManager.ATTACHMENT_PATH + "?method=delete&fileGuid=" + attachment.getId();
            RequestManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }
}
