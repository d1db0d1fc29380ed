package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * Named by JsonUtil; the app reads none of its fields.
 */
@ApiModel(description = "")
public class FindIdsListParameter implements Serializable {
}
