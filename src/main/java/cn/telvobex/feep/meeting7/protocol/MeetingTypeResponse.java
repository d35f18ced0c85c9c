/*
 * Response holding the list of meeting types a new meeting can use.
 */
package cn.telvobex.feep.meeting7.protocol;

import java.util.List;

import cn.telvobex.feep.meeting7.ui.bean.MeetingType;
import cn.telvobex.feep.core.network.request.ResponseContent;

/** The meeting types. */
public class MeetingTypeResponse extends ResponseContent {
    public List<MeetingType> data;
}
