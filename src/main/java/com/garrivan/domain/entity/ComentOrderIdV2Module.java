/*
 * Carries only the comment entries, without any size information.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ComentOrderIdV2Module implements Serializable {
    public List<commentSaveModule> comments;
}
