package cn.telvobex.feep.core.callback;

/** Gives the login token. */
public interface TokenProvider {
    String getToken();
}
