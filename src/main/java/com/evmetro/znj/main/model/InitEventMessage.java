package com.evmetro.znj.main.model;

/**
 * Posted sticky once the privacy statement is agreed to; App starts what needs consent on it.
 */
public class InitEventMessage {
}
