/*
 * Turns a JSON string into an instance of a given class through one lenient Jackson ObjectMapper
 * that every call shares.
 */
package cn.soldato.common.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.SneakyThrows;

/**
 * JSON 工具类
 */
public class JsonUtils {

    /**
     * Fields in the JSON that the class does not hold are ignored.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @SneakyThrows
    public static <T> T toObject(String json, Class<T> clazz) {
        return objectMapper.readValue(json, clazz);
    }
}
