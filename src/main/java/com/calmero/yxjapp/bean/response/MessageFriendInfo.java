/*
 * Holds one entry of a message list: the peer's avatar, nick and user id, an unread count, the
 * latest message, and a system message text with its time. MessagesDTO repeats the fields of
 * MessageFriendDetailResponse.MessagesDTO but is its own class, so a detail message has to be
 * copied field by field to fill one. Its body and push struct fields reuse the detail response's
 * nested types. The nested MessageBodyDTO, CommodityInfosDTO and PushStructDTO declared below are
 * separate types again. Every member is a plain store and return, except the price getter, which
 * swaps null for zero.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Fields stay null until set, and setters store what they receive without checks, including the
 * message reference.
 */
public class MessageFriendInfo implements Serializable {

    private String avatar;
    private MessagesDTO message;
    private String nick;
    /**
     * systemMsg and systemTime are plain strings, kept apart from the message object and never
     * parsed here. A set systemTime says nothing about message.sendTime.
     */
    private String systemMsg;
    private String systemTime;
    /**
     * unReadNumber is a nullable Integer. An expression such as info.getUnReadNumber() > 0 unboxes
     * it and throws NullPointerException while it is unset, so check for null first or compare
     * with Objects.equals.
     */
    private Integer unReadNumber;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public MessagesDTO getMessage() {
        return message;
    }

    public String getNick() {
        return nick;
    }

    public String getSystemMsg() {
        return systemMsg;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public Integer getUnReadNumber() {
        return unReadNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMessage(MessagesDTO message) {
        this.message = message;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSystemMsg(String systemMsg) {
        this.systemMsg = systemMsg;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public void setUnReadNumber(Integer unReadNumber) {
        this.unReadNumber = unReadNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Latest message of the entry. It has the same ten fields as
     * MessageFriendDetailResponse.MessagesDTO, but the two classes are not related by type.
     */
    public static class MessagesDTO implements Serializable {

        /**
         * Typed as MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO, not the MessageBodyDTO
         * declared inside this class. The body object therefore also has avatar, name, type and
         * userId, and it holds the detail response's commodity and push types.
         */
        private MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO messageBody;
        private String messageId;
        private String messageSource;
        /**
         * push and read are Boolean wrappers. When unset they are null, and unboxing them in a
         * condition throws NullPointerException.
         */
        private Boolean push;
        /**
         * Typed as MessageFriendDetailResponse.MessagesDTO.PushStructDTO, not the PushStructDTO
         * declared at the end of this class. Objects of the two classes cannot be swapped.
         */
        private MessageFriendDetailResponse.MessagesDTO.PushStructDTO pushStruct;
        private Boolean read;
        private String sendTime;
        private String sendUserId;
        private String targetUserId;
        private String version;

        public MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO getMessageBody() {
            return messageBody;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMessageSource() {
            return messageSource;
        }

        public Boolean getPush() {
            return push;
        }

        public MessageFriendDetailResponse.MessagesDTO.PushStructDTO getPushStruct() {
            return pushStruct;
        }

        public Boolean getRead() {
            return read;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getSendUserId() {
            return sendUserId;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public String getVersion() {
            return version;
        }

        public void setMessageBody(MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO messageBody) {
            this.messageBody = messageBody;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageSource(String messageSource) {
            this.messageSource = messageSource;
        }

        public void setPush(Boolean push) {
            this.push = push;
        }

        public void setPushStruct(MessageFriendDetailResponse.MessagesDTO.PushStructDTO pushStruct) {
            this.pushStruct = pushStruct;
        }

        public void setRead(Boolean read) {
            this.read = read;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setSendUserId(String sendUserId) {
            this.sendUserId = sendUserId;
        }

        public void setTargetUserId(String targetUserId) {
            this.targetUserId = targetUserId;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * A narrower body type than the detail response's: it has no avatar, name, type or userId.
         * Its list and push struct fields are typed with MessageFriendDetailResponse's nested
         * CommodityInfosDTO and MessageBodyDTO.PushStructDTO, not with the classes declared right
         * below.
         */
        public static class MessageBodyDTO implements Serializable {

            /**
             * The list holds MessageFriendDetailResponse commodity entries, so elements built from
             * the CommodityInfosDTO in this class cannot be added to it.
             */
            private List<MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO.CommodityInfosDTO> commodityInfos;
            private String messageContent;
            private String messageType;
            private MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO.PushStructDTO pushStruct;
            private String userNick;

            public List<MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO.CommodityInfosDTO> getCommodityInfos() {
                return commodityInfos;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public String getMessageType() {
                return messageType;
            }

            public MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO.PushStructDTO getPushStruct() {
                return pushStruct;
            }

            public String getUserNick() {
                return userNick;
            }

            public void setCommodityInfos(List<MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO.CommodityInfosDTO> commodityInfos) {
                this.commodityInfos = commodityInfos;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public void setMessageType(String messageType) {
                this.messageType = messageType;
            }

            public void setPushStruct(MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO.PushStructDTO pushStruct) {
                this.pushStruct = pushStruct;
            }

            public void setUserNick(String userNick) {
                this.userNick = userNick;
            }

            /**
             * Commodity entry with the same fields and price handling as
             * MessageFriendDetailResponse's CommodityInfosDTO, but a distinct type that the list
             * field in this body does not accept.
             */
            public static class CommodityInfosDTO implements Serializable {

                private String commodityId;
                private String commodityTitle;
                private List<String> mainImages;
                private String specId;
                private String specName;
                /**
                 * Starts at BigDecimal.ZERO, so an entry that is never priced reads as zero. The
                 * setter still accepts null.
                 */
                private BigDecimal specPrice = BigDecimal.ZERO;

                public String getCommodityId() {
                    return commodityId;
                }

                public String getCommodityTitle() {
                    return commodityTitle;
                }

                public List<String> getMainImages() {
                    return mainImages;
                }

                public String getSpecId() {
                    return specId;
                }

                public String getSpecName() {
                    return specName;
                }

                public BigDecimal getSpecPrice() {
                    // Returns zero when the field holds null. For example, after
                    // setSpecPrice(null), the getter returns BigDecimal.ZERO, so arithmetic on its
                    // result cannot hit a null.
                    if (specPrice!=null)return specPrice;
                    return BigDecimal.ZERO;
                }

                public void setCommodityId(String commodityId) {
                    this.commodityId = commodityId;
                }

                public void setCommodityTitle(String commodityTitle) {
                    this.commodityTitle = commodityTitle;
                }

                public void setMainImages(List<String> mainImages) {
                    this.mainImages = mainImages;
                }

                public void setSpecId(String specId) {
                    this.specId = specId;
                }

                public void setSpecName(String specName) {
                    this.specName = specName;
                }

                public void setSpecPrice(BigDecimal specPrice) {
                    this.specPrice = specPrice;
                }
            }

            /**
             * Push payload type with title, content and an uninterpreted extendData string. The
             * pushStruct field of this body is typed with the detail response's class instead.
             */
            public static class PushStructDTO implements Serializable {

                private String content;
                private String extendData;
                private String title;

                public String getContent() {
                    return content;
                }

                public String getExtendData() {
                    return extendData;
                }

                public String getTitle() {
                    return title;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setExtendData(String extendData) {
                    this.extendData = extendData;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Push payload type matching the detail response's message-level PushStructDTO field for
         * field. The pushStruct field of MessagesDTO uses that other class, not this one.
         */
        public static class PushStructDTO implements Serializable {

            private String content;
            private String extendData;
            private String title;

            public String getContent() {
                return content;
            }

            public String getExtendData() {
                return extendData;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setExtendData(String extendData) {
                this.extendData = extendData;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
