package cn.telvobex.feep.salary.model;

/**
 * One line of a salary slip; type 1 = add, 2 = subtract, 3 = other.
 */
public class SalaryItem {
    public String key;
    public String value;
    public byte type;
}
