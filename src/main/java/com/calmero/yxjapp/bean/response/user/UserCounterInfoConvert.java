/*
 * Lets greenDAO store a UserCounterInfo property in one string column by turning it into JSON text
 * with fastjson and back again. The two methods must stay inverse so that a stored value reloads
 * unchanged.
 */
package com.calmero.yxjapp.bean.response.user;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserCounterInfoConvert implements PropertyConverter<UserCounterInfo, String> {
    //实体向数据库
    @Override
    public String convertToDatabaseValue(UserCounterInfo entityProperty) {
        return JSON.toJSONString(entityProperty);
    }

    //数据库向实体
    @Override
    public UserCounterInfo convertToEntityProperty(String databaseValue) {
        return JSON.parseObject(databaseValue,UserCounterInfo.class);
    }
}
