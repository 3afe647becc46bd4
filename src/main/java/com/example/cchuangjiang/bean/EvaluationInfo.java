package com.example.cchuangjiang.bean;

/**
 * Evaluation counts of a boat owner: lhsl good, jcsl bad.
 */
public class EvaluationInfo {
    private String lhsl;
    private String jcsl;

    public String getLhsl() {
        return lhsl;
    }

    public void setLhsl(String lhsl) {
        this.lhsl = lhsl;
    }

    public String getJcsl() {
        return jcsl;
    }

    public void setJcsl(String jcsl) {
        this.jcsl = jcsl;
    }
}
