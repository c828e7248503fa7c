package com.calmero.client;

import com.calmero.core.ImConst;

/**
 * JimClientAPI API
 */
public class JimClientAPI implements ImConst
{

}
