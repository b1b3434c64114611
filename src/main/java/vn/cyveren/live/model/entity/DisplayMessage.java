package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class DisplayMessage implements Serializable {
}
