/*
 * Empty marker interface in the news package, with no members.
 */
package cn.telvobex.feep.news;

public interface NewsMarker {
}
