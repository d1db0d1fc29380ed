/*
 * A HashMap from String keys to JmWisdomAnswers values; all behavior is inherited.
 */
package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

import java.util.HashMap;

@ApiModel(description = "")
public class MapstringJmWisdomAnswers extends HashMap<String, JmWisdomAnswers> {
}
