package com.calmero.client;

public final class R
{
    private R()
    {

    }
}
