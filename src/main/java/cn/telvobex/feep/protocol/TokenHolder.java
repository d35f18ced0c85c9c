/*
 * Supplies the token given at construction; getToken always returns that same value.
 */
package cn.telvobex.feep.protocol;

import cn.telvobex.feep.core.callback.TokenProvider;

public class TokenHolder implements TokenProvider {
    private String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    @Override
    public String getToken() {
        return token;
    }
}
