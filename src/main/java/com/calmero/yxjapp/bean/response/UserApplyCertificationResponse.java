/*
 * Carries the applicant's details, the review status and the reject reason as strings.
 */
package com.calmero.yxjapp.bean.response;

import com.calmero.yxjapp.bean.request.UserApplyCertificationRequest;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's certification as a designer or worker, with its review status.
 */
@Getter
@Setter
public class UserApplyCertificationResponse implements Serializable {
    private String certificationId;
    private String type;
    private String status;
    private String rejectDesc;
    private String nick;
    private String realName;
    private String phone;
    private String wxNumber;
    /**
     * experienceLength is an Integer read together with experienceUnit; region reuses the
     * request's RegionBean, so request and response share one region shape.
     */
    private Integer experienceLength;
    private String experienceUnit;
    private String desc;
    private String identityNumber;
    private UserApplyCertificationRequest.RegionBean region;
}
