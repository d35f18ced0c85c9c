/*
 * Builds the request bodies sent to the schedule service under the "AgendaRequest" namespace. Each
 * static factory sets a requestType string and only the fields that kind of request uses, leaving
 * the rest null. Callers format dates and months beforehand.
 */
package cn.telvobex.feep.schedule.model;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Request of the schedule service: the entries of a day, the marked days of a month, one entry,
 * a new entry, or deleting one. Dates are "yyyy-MM-dd", months "yyyy-MM".
 */
public class AgendaRequest extends RequestContent {
    public static final String NAMESPACE = "AgendaRequest";
    /**
     * Chooses the server-side operation; the factories set it to one of five fixed strings.
     */
    private String requestType;
    private String date;
    private String month;
    private String id;
    private String title;
    private String startTime;
    private String endTime;
    private String content;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public static AgendaRequest dayList(String date) {
        AgendaRequest r = new AgendaRequest();
        r.requestType = "getAgendaList";
        r.date = date;
        return r;
    }

    public static AgendaRequest monthDays(String month) {
        AgendaRequest r = new AgendaRequest();
        r.requestType = "getAgendaDays";
        r.month = month;
        return r;
    }

    public static AgendaRequest detail(String id) {
        AgendaRequest r = new AgendaRequest();
        r.requestType = "getAgendaDetail";
        r.id = id;
        return r;
    }

    public static AgendaRequest delete(String id) {
        AgendaRequest r = new AgendaRequest();
        r.requestType = "deleteAgenda";
        r.id = id;
        return r;
    }

    /**
     * Times and content go through unchanged; NewScheduleActivity passes them as typed, with
     * defaults in "yyyy-MM-dd HH:mm" form.
     */
    public static AgendaRequest add(String title, String startTime, String endTime, String content) {
        AgendaRequest r = new AgendaRequest();
        r.requestType = "addAgenda";
        r.title = title;
        r.startTime = startTime;
        r.endTime = endTime;
        r.content = content;
        return r;
    }
}
