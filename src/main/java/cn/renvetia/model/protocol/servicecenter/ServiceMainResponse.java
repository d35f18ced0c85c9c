/*
 * Carries the service center's main screen figures as one DetailBean under detail, holding eleven
 * text values. Four of them are value-and-trend pairs for day, week, month and year, and the rest
 * are a rate, a DoOver value and an overall total. The getters and setters only copy the values.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * @Description : 服务中心 - 主界面
 */
public class ServiceMainResponse extends ServiceBaseResponse {

	/**
	 * Null until set, so callers must check it before calling the getters of the bean.
	 */
	public DetailBean detail;

	public DetailBean getDetail() {
		return detail;
	}

	public void setDetail(DetailBean detail) {
		this.detail = detail;
	}

	public static class DetailBean {

		/**
		 * All figures are strings, so a rate or total must be parsed before any arithmetic, and
		 * text that is not a number makes that parse fail.
		 */
		public String DoOverRate;
		public String DoOver;
		/**
		 * Each setter's parameter has the same name as its field, so this. is what sends the value
		 * to the field rather than back into the parameter.
		 */
		public String DoingDayTrend;
		public String DoingDay;
		public String DoingWeekTrend;
		public String DoingWeek;
		public String DoingMonthTrend;
		public String DoingMonth;
		public String DoingYearTrend;
		public String DoingYear;
		public String AllTotal;

		public String getDoOverRate() {
			return DoOverRate;
		}

		public void setDoOverRate(String DoOverRate) {
			this.DoOverRate = DoOverRate;
		}

		public String getDoOver() {
			return DoOver;
		}

		public void setDoOver(String DoOver) {
			this.DoOver = DoOver;
		}

		public String getDoingDayTrend() {
			return DoingDayTrend;
		}

		public void setDoingDayTrend(String DoingDayTrend) {
			this.DoingDayTrend = DoingDayTrend;
		}

		public String getDoingDay() {
			return DoingDay;
		}

		public void setDoingDay(String DoingDay) {
			this.DoingDay = DoingDay;
		}

		public String getDoingWeekTrend() {
			return DoingWeekTrend;
		}

		public void setDoingWeekTrend(String DoingWeekTrend) {
			this.DoingWeekTrend = DoingWeekTrend;
		}

		public String getDoingWeek() {
			return DoingWeek;
		}

		public void setDoingWeek(String DoingWeek) {
			this.DoingWeek = DoingWeek;
		}

		public String getDoingMonthTrend() {
			return DoingMonthTrend;
		}

		public void setDoingMonthTrend(String DoingMonthTrend) {
			this.DoingMonthTrend = DoingMonthTrend;
		}

		public String getDoingMonth() {
			return DoingMonth;
		}

		public void setDoingMonth(String DoingMonth) {
			this.DoingMonth = DoingMonth;
		}

		public String getDoingYearTrend() {
			return DoingYearTrend;
		}

		public void setDoingYearTrend(String DoingYearTrend) {
			this.DoingYearTrend = DoingYearTrend;
		}

		public String getDoingYear() {
			return DoingYear;
		}

		public void setDoingYear(String DoingYear) {
			this.DoingYear = DoingYear;
		}

		public String getAllTotal() {
			return AllTotal;
		}

		public void setAllTotal(String AllTotal) {
			this.AllTotal = AllTotal;
		}
	}
}
