package com.garrivan.domain.entity;

import java.io.Serializable;

public class PonitsAllModule implements Serializable {
}
