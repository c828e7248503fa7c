/*
 * Only stores the chat consultation listener given at construction; the class has no methods that
 * use it.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.ChatConsultationContract;

public class ChatConsultationModel {

    public ChatConsultationContract.IChatConsultationLister chatConsultationLister;

    public ChatConsultationModel(ChatConsultationContract.IChatConsultationLister iChatConsultationLister) {
        chatConsultationLister = iChatConsultationLister;
    }
}
