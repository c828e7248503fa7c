package com.valviza.video_lib;

public final class BuildConfig {

}
