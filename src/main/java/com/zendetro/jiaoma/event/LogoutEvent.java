package com.zendetro.jiaoma.event;

/**
 * EventBus message without data: its type alone tells subscribers what happened.
 */
public class LogoutEvent {
}
