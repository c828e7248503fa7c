/*
 * Immutable name/amount pair. The amount is a String, so no arithmetic is done on it here.
 */
package com.calmero.yxjapp.bean;

import java.io.Serializable;

import lombok.Getter;

/**
 * One line of a budget breakdown: the item and its amount in yuan.
 */
@Getter
public class DecorationBudgetDetailsProjectInfo implements Serializable {
    private final String name;
    private final String value;

    public DecorationBudgetDetailsProjectInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
