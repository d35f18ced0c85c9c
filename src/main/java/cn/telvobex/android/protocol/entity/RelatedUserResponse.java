/*
 * Holds the related users. getUsers returns the held list itself, which is null when the reply had
 * none.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.User;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/** Reply with the related users. */
public class RelatedUserResponse extends ResponseContent {
    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
