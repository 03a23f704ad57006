package cn.com.galtania.bean;

/**
 * A picked image, as Bimp keeps the ones picked this time.
 */
public class ImageItemBean {
}
