package cn.telvobex.android.protocol.model;

/** An entry of a report list. */
public class ReportListItem {
}
