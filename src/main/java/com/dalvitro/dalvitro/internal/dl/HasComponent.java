/*
 * Lets a fragment obtain its host's component through getComponent.
 */
package com.dalvitro.dalvitro.internal.dl;

/**
 * Implemented by an activity that owns a Dagger component its fragments inject themselves from.
 */
public interface HasComponent<C> {
    C getComponent();
}
