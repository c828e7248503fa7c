/*
 * type defaults to 0, so a row built without setting it counts as the common-problem block.
 */
package com.calmero.yxjapp.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A row of the service centre: type 0 is the common-problem block, 1 a message on the left, 2 on the right.
 */
@Getter
@Setter
public class CustomerServiceCenterMsgBean implements Serializable {
    private int type;
    private String content;
    private List<String> commonProblem;
}
