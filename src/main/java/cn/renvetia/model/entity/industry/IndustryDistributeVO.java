/*
 * Carries one industry row: its name, enterprise count, output figure and the unit that figure is
 * in. Every value is a String, with a public field and a matching getter and setter.
 */
package cn.renvetia.model.entity.industry;

/**
 * One industry of the park's distribution: enterprise count and output.
 */
public class IndustryDistributeVO {

    public String name;
    /**
     * The count is kept as text, so any arithmetic on it needs parsing first.
     */
    public String total;
    /**
     * The output number is text and is only meaningful together with outputUnit.
     */
    public String output;
    public String outputUnit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public String getOutputUnit() {
        return outputUnit;
    }

    public void setOutputUnit(String outputUnit) {
        this.outputUnit = outputUnit;
    }
}
