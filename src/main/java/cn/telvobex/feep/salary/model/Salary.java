package cn.telvobex.feep.salary.model;

/**
 * One month of a salary year: month number (e.g. "03") and that month's total.
 */
public class Salary {
    public String month;
    public String salary;

    public Salary(String month, String salary) {
        this.month = month;
        this.salary = salary;
    }
}
