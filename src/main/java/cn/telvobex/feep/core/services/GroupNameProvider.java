package cn.telvobex.feep.core.services;

/** Gives the title of a group conversation. */
public interface GroupNameProvider {
    String getGroupName(String groupId);
}
