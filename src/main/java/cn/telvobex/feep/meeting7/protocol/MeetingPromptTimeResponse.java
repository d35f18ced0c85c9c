/*
 * Response listing the reminder time choices, parsed into PromptTime entries.
 */
package cn.telvobex.feep.meeting7.protocol;

import java.util.List;

import cn.telvobex.feep.meeting7.ui.bean.PromptTime;
import cn.telvobex.feep.core.network.request.ResponseContent;

/** The reminder time choices. */
public class MeetingPromptTimeResponse extends ResponseContent {
    public List<PromptTime> promptTimes;
}
