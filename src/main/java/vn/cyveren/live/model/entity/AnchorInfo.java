package vn.cyveren.live.model.entity;

/**
 * 主播
 */
public class AnchorInfo {

}
