// Stand-in for the platform enum kd.bos.mservice.attachment.AttachmentType.
package kd.bos.mservice.attachment;

public enum AttachmentType {
    attachmentfield
}
