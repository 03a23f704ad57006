package com.velmeren.signaling;

/**
 * What a signalling connection needs to join a room; each kind of connection brings its own.
 */
public abstract class SignalingParams {
}
