package com.veltaza.library.even

/**
 * 观察直播的时候自动挂断电话通信
 * **/
class HangUpEvent
