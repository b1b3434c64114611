package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class FaqInfo implements Serializable {
}
