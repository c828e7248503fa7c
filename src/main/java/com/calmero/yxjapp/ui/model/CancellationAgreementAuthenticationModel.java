/*
 * An empty class with no fields or methods.
 */
package com.calmero.yxjapp.ui.model;

public class CancellationAgreementAuthenticationModel {

}
