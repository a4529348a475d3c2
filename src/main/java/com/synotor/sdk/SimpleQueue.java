package com.synotor.sdk;

import java.util.LinkedList;

/**
 * 简单队列：尾部加入，头部取出
 */
public class SimpleQueue<E> extends LinkedList<E> {
}
